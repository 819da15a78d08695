// Stand-in for the hybrid kit's service type: a service registered per business id (bid).
package serviceapi;

public interface IService {
}
