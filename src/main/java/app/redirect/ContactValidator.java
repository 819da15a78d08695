package app.redirect;

import android.util.Patterns;

import java.nio.charset.StandardCharsets;

/**
 * Checks the contact fields of passport requests, and the local answer to a request whose contact
 * cannot be routed.
 */
public final class ContactValidator {
    public static final ContactValidator instance = new ContactValidator();

    private static final String MOCK_BODY = "{\"message\":\"error\",\"data\":{\"error_code\":1,\"description\":\"invalid contact\"}}";

    private ContactValidator() {
    }

    /** A full number: an optional +, then 7 to 15 digits (spaces and dashes aside). */
    public boolean isValidMobile(String mobile) {
        return mobile != null && mobile.replaceAll("[\\s-]", "").matches("\\+?\\d{7,15}");
    }

    public boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The number as +digits, whatever else was typed. */
    public String formatMobile(String mobile) {
        return "+" + mobile.replaceAll("\\D", "");
    }

    public byte[] getMockBody() {
        return MOCK_BODY.getBytes(StandardCharsets.UTF_8);
    }

    public String getMockMessage() {
        return "OK";
    }
}
