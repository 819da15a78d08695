// Stand-in for the service-manager SDK's service proxy: a registered proxy that makes the service
// instance on first use (app.service2.ServiceManager calls newInstance).
package com.bytedance.news.common.service.manager;

public interface IServiceProxy<T> {
    T newInstance();
}
