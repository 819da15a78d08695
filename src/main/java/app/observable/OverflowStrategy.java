/*
 * Enumerates two strategies, BUFFER and LATEST, with no behaviour defined here.
 */
package app.observable;

public  enum OverflowStrategy {
    BUFFER,
    LATEST;
}
