// Stands for the UG service bus SDK's app-info callback, which the app bus service hands over
// (app.idcache.BusProvider.AppBus.getConfig); its callers only name the type.
package app.badge;

public interface BadgeCallback {
}
