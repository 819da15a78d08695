package imageconfig;

/** Stand-in for the Lighten image loader SDK: the factory of image fetchers (the network stack that downloads images) given in the loader settings. */
public interface EventMaps {
}
