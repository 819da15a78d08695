package publish;

import model.AwemeInfo;

/** A publish service's answer to one attempt: Success with the created post, or Failure with why. */
public abstract class PublishResult {
    private PublishResult() {
    }

    public static final class Success extends PublishResult {
        private final Data data;

        public Success(AwemeInfo awemeInfo) {
            this.data = new Data(awemeInfo);
        }

        public Data getData() {
            return data;
        }
    }

    public static final class Failure extends PublishResult {
        private final ErrorInfo error;

        public Failure(ErrorInfo error) {
            this.error = error;
        }

        public ErrorInfo getError() {
            return error;
        }
    }

    /** What a successful attempt gives: the post it created. */
    public static final class Data {
        private final AwemeInfo awemeInfo;

        Data(AwemeInfo awemeInfo) {
            this.awemeInfo = awemeInfo;
        }

        public AwemeInfo getAwemeInfo() {
            return awemeInfo;
        }
    }
}
