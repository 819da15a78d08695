/*
 * Stages a UfrResponse reports, from permission checks to sync and upload.
 */
package ufr;

public enum UfrStep {
    CHECK_UID_PERMISSION,
    CHECK_ACTUAL_PERMISSION,
    REQUEST_UID_PERMISSION,
    REQUEST_ACTUAL_PERMISSION,
    AUTHORIZED,
    SYNC_STATUS,
    UPLOAD,
    UNKNOW
}
