/*
 * Carries a numeric error code together with an error message, a description, a toast text and a
 * source label as a throwable. The throwable's own message is fixed to the error message given at
 * construction. The mask constructor substitutes defaults for the last two strings and then
 * delegates to the full constructor, which rejects a null toast or source.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends Throwable {
	private final int errorCode;
	private String errorMessage;
	private String description;
	private String toastMessage;
	private String errorSource;

	public ApiException(int errorCode, String errorMessage, String description, String toastMessage, String errorSource, int mask, DefaultConstructorMarker marker) {
		// Bit 8 of the mask replaces the toast text with "" and bit 0x10 replaces the source with
		// "", so a mask of 0x18 empties both while keeping the other arguments.
		this(errorCode, errorMessage, description, (mask & 8) != 0 ? "" : toastMessage, (mask & 0x10) != 0 ? "" : errorSource);

	}

	public ApiException(int errorCode, String errorMessage, String description, String toastMessage, String errorSource) {
		super(errorMessage);
		Intrinsics.checkNotNullParameter(toastMessage, "toastMessage");
		Intrinsics.checkNotNullParameter(errorSource, "errorSource");
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.description = description;
		this.toastMessage = toastMessage;
		this.errorSource = errorSource;
	}

	public final int getErrorCode() {
		return this.errorCode;
	}

	public final String getErrorMessage() {
		return this.errorMessage;
	}

	/**
	 * Only the field changes; the message returned by the throwable's getMessage stays the value
	 * passed to super at construction.
	 */
	public final void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public final String getDescription() {
		return this.description;
	}

	public final String getToastMessage() {
		return this.toastMessage;
	}

	public final void setToastMessage(String toastMessage) {
		Intrinsics.checkNotNullParameter(toastMessage, "<set-?>");
		this.toastMessage = toastMessage;
	}

	public final String getErrorSource() {
		return this.errorSource;
	}
}
