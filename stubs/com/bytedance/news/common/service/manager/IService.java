// Stand-in for the service-manager SDK's service type: an interface that services registered with
// the service manager extend.
package com.bytedance.news.common.service.manager;

public interface IService {
}
