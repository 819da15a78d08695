// Stand-in for the hybrid kit's logger service: the logger a host registers for a business id
// (bid) in the kit's service registry. No host registers one here, so the lookup answers none.
package loggerapi;

import serviceapi.IService;

public interface ILogger extends IService {
}
