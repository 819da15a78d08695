/*
 * Bus component that encrypts and decrypts topic data, either of which may throw RequestException,
 * and wraps sync envelopes.
 */
package app.sync2;

import com.ss.android.ug.bus.UgBusComponent;

import request.RequestException;

import app.media.model.ApiResponse;
import app.media.model.TopicInfo;

import syncproto.SyncEnvelope;

public interface MessageEncryptor extends UgBusComponent {
   ApiResponse encrypt(TopicInfo topic) throws RequestException;

   ApiResponse decrypt(TopicInfo topic) throws RequestException;

   SyncEnvelope wrapMessage(SyncEnvelope envelope);
}
