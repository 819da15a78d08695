package com.ss.android.ug.bus;

/** Stand-in for the UG service bus SDK: the marker of a component registered on the bus. */
public interface UgBusComponent {
}
