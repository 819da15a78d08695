package app.chat.provider

import com.bytedance.im.core.internal.utils.CacheModel
import com.bytedance.im.core.internal.utils.MonitorModel
import com.bytedance.im.core.internal.utils.CacheApi
import com.bytedance.im.core.model.CompletableResponse
import com.bytedance.im.core.model.ConversationModel
import com.bytedance.im.core.model.ReadModel
import com.bytedance.im.core.model.DbModel
import com.bytedance.im.core.model.MessageSenderModel
import com.bytedance.im.core.model.SessionModel
import com.bytedance.im.core.model.MessageModel
import app.services2.ImServices
import app.services2.ImServicesImpl
import sticker.StickerModel
import conversation.ConversationExtModel
import conversation.ConversationExtSecondModel
import modelapi.ConversationListModel
import modelinternal.PrivateConversationListModel
import im.center.IMHandlerCenter
import im.core.client.IMUseCaseClient
import im.core.client.ImClientCore
import im.messagerequest.MessageRequestManager
import im.messagerequest.SearchModel
import im.order.UserModel
import media.FileModel
import media.ImageModel
import message.MessageDraftModel
import message.MessageExtModel
import message.MessageExtSecondModel
import member.ConversationMemberModel
import member.ConversationMemberModelImpl

/**
 * Every model is built from the same clientContext on first request and then reused for the life
 * of this factory. Repeated calls return the same instance. The default mode of by lazy
 * synchronizes first access, so concurrent callers still get one instance.
 */
class ImModelFactory(private val clientContext: ImClientCore) : ImServiceProvider {
    /**
     * Built by IMUseCaseClient.create rather than a constructor. Returned by useCaseClient().
     */
    private val conversationCore: IMUseCaseClient by lazy {
        IMUseCaseClient.create(clientContext)
    }

    /**
     * Returned by handlerCenter().
     */
    private val settings by lazy { IMHandlerCenter(clientContext) }
    /**
     * This CompletableResponse backs both conversationListModel() and
     * privateConversationListModel().
     */
    private val conversationListModel by lazy { CompletableResponse(clientContext) }
    private val messageModel by lazy { MessageModel(clientContext) }
    private val conversationModel by lazy { ConversationModel(clientContext) }
    private val conversationMemberModel by lazy { ConversationMemberModelImpl(clientContext) }
    private val conversationExtModel by lazy { ConversationExtModel(clientContext) }
    private val messageExtModel by lazy { MessageExtModel(clientContext) }
    private val conversationExtSecondModel by lazy { ConversationExtSecondModel(clientContext) }
    private val messageExtSecondModel by lazy { MessageExtSecondModel(clientContext) }

    /**
     * A MessageRequestManager, handed out through searchModel() as a SearchModel.
     */
    private val searchModel by lazy { MessageRequestManager(clientContext) }
    private val stickerModel by lazy { StickerModel(clientContext) }

    private val readModel by lazy { ReadModel(clientContext) }
    private val messageSenderModel by lazy { MessageSenderModel(clientContext) }
    /**
     * Returned by imServices() as ImServices.
     */
    private val contentModel by lazy { ImServicesImpl(clientContext) }

    private val userModel by lazy { UserModel(clientContext) }
    private val imageModel by lazy { ImageModel(clientContext) }
    private val fileModel by lazy { FileModel(clientContext) }
    private val messageDraftModel by lazy { MessageDraftModel(clientContext) }

    private val monitorModel by lazy { MonitorModel(clientContext) }
    /**
     * Callers see this only through the CacheApi type returned by cacheModel().
     */
    private val cacheModel by lazy { CacheModel(clientContext) }

    private val dbModel by lazy { DbModel(clientContext) }
    private val sessionModel by lazy { SessionModel(clientContext) }

    override fun conversationListModel(): ConversationListModel {
        return conversationListModel
    }

    override fun privateConversationListModel(): PrivateConversationListModel {
        // This returns the same object as conversationListModel(), so both types see one state.
        // The cast needs that object to also implement PrivateConversationListModel; otherwise it
        // throws ClassCastException.
        return conversationListModel() as PrivateConversationListModel
    }

    override fun getHandlerCenter(): IMHandlerCenter {
        return settings
    }

    override fun monitorModel(): MonitorModel {
        return monitorModel
    }

    override fun getUseCaseClient(): IMUseCaseClient {
        return conversationCore
    }

    override fun dbModel(): DbModel {
        return dbModel
    }

    override fun sessionModel(): SessionModel {
        return sessionModel
    }
    override fun messageModel(): MessageModel {
        return messageModel
    }

    override fun imageModel(): ImageModel {
        return imageModel
    }

    override fun conversationExtModel(): ConversationExtModel {
        return conversationExtModel
    }

    override fun conversationMemberModel(): ConversationMemberModel {
        return conversationMemberModel
    }

    override fun getImServices(): ImServices {
        return contentModel
    }

    override fun searchModel(): SearchModel {
        return searchModel
    }

    override fun readModel(): ReadModel {
        return readModel
    }

    override fun userModel(): UserModel {
        return userModel
    }

    override fun messageExtModel(): MessageExtModel {
        return messageExtModel
    }

    override fun stickerModel(): StickerModel {
        return stickerModel
    }

    override fun fileModel(): FileModel {
        return fileModel
    }

    override fun messageExtSecondModel(): MessageExtSecondModel {
        return messageExtSecondModel
    }

    override fun cacheModel(): CacheApi {
        return cacheModel
    }

    override fun messageSenderModel(): MessageSenderModel {
        return messageSenderModel
    }

    override fun conversationModel(): ConversationModel {
        return conversationModel
    }

    override fun conversationExtSecondModel(): ConversationExtSecondModel {
        return conversationExtSecondModel
    }
}
