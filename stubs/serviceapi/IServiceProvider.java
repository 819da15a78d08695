// Stand-in for the hybrid kit's service provider: hands out a business id's service of a type.
package serviceapi;

public interface IServiceProvider {
    <T extends IService> T getService(String bid, Class<T> clazz);
}
