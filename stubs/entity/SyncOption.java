// Stand-in for the sync SDK's stored SyncOption entity (a type only: the bus interfaces pass it on, no caller reads it).
package entity;

public class SyncOption {
}
