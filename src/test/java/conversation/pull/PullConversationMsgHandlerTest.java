package conversation.pull;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.MessageBody;

import im.callback.Listener;
import im.core.client.IMClientImpl;
import im.core.client.ImClientHost;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Pulling a conversation's older messages: without a conversation id the pull fails at once with -1015. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullConversationMsgHandlerTest {
    @After
    public void forgetClients() throws Exception {
        Field cache = IMClientImpl.class.getDeclaredField("clientCache");
        cache.setAccessible(true);
        ((android.util.SparseArray<?>) cache.get(null)).clear();
    }

    @Test
    public void aPullWithoutConversationIdFailsWithItsCode() {
        Application app = RuntimeEnvironment.getApplication();
        ImClientHost host = (ImClientHost) Proxy.newProxyInstance(ImClientHost.class.getClassLoader(), new Class<?>[]{ImClientHost.class}, (proxy, method, args) -> {
            if (method.getName().equals("getApplicationContext")) return app;
            if (method.getName().equals("getUserId")) return "1001";
            if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
            Class<?> type = method.getReturnType();
            return type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
        });
        IMClientImpl client = IMClientImpl.getInstance(BusinessID.SNAIL_IM, host, null);
        List<Integer> codes = new ArrayList<>();
        PullConversationMsgHandler handler = new PullConversationMsgHandler(client, new Listener<MessageBody>() {
            @Override
            public void onItem(MessageBody data) {
                codes.add(0);
            }

            @Override
            public void onStatus(IMError error) {
                codes.add(error.getCode());
            }
        });

        handler.pullOlderMessages(0, "", 0L, 1, 10L);

        assertEquals(List.of(-1015), codes);
    }
}
