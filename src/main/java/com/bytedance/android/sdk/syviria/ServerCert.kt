/*
 * Holds a server certificate's text, serial number and public key, which Gson maps to and from
 * snake_case JSON keys.
 */
package com.bytedance.android.sdk.syviria

import com.google.gson.annotations.SerializedName

data class ServerCert(
    @SerializedName("cert_string")
    var certString: String,
    @SerializedName("serial_number")
    var serialNumber: String,
    @SerializedName("public_key")
    var publicKey: String,
)
