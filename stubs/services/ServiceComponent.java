// Stand-in for the hybrid container SDK's service component marker: a class a service provider hands the container.
package services;

public interface ServiceComponent {
}
