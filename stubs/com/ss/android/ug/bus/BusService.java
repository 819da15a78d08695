package com.ss.android.ug.bus;

/** Stand-in for the UG service bus SDK: the marker of a service the bus hands out by its interface. */
public interface BusService {
}
