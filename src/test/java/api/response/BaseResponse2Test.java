/*
 * Checks that checkValid returns the same response object for a default-built response. It also
 * checks that a response with a nonzero status throws an ApiException carrying that response's
 * code and message, here 5 and "busy".
 */
package api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.login.ApiException;

import org.junit.Test;

public class BaseResponse2Test {

    @Test
    public void checkValidPassesAZeroStatusAndThrowsTheCodeOfAnyOther() throws Throwable {
        BaseResponse2 ok = new BaseResponse2();
        assertSame(ok, ok.checkValid());

        BaseResponse2 failed = new BaseResponse2(5, "busy", null);
        try {
            failed.checkValid();
            fail("a nonzero status must throw");
        } catch (ApiException e) {
            assertEquals(5, e.getErrorCode());
            assertEquals("busy", e.getErrorMessage());
        }
    }
}
