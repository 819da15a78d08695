package app.service2;

class DefaultCreator {

  // No built-in implementation lookup; callers fall back to the service proxy.
  static <T> T instantiate(Class<T> service) {
    // Always returns null, so getInstance always falls through to the proxy.
    return null;
  }

}
