package com.bytedance.android.sdk.syviria

import l01.c_2

/**
 * Fields are mutable, so reassigning one changes equals and hashCode.
 */
data class ServerCert(
    @c_2("cert_string")
    var certString: String,
    @c_2("serial_number")
    var serialNumber: String,
    @c_2("public_key")
    var publicKey: String,
)
