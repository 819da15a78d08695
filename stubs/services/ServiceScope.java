// Stand-in for the hybrid container SDK's service scope: which containers a service table entry is for.
package services;

public enum ServiceScope {
    ALL
}
