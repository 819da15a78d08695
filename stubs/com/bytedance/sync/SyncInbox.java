// Stand-in for the sync SDK's inbox, a named channel of synced messages (type only: nothing here opens one).
package com.bytedance.sync;

public class SyncInbox {
}
