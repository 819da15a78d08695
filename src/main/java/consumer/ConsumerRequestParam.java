package consumer;

/**
 * A consumer's request parameters, as a bridge2.ConfigMapper maps them (and the IM service provider
 * hands them out). No caller reads a member of it.
 */
public class ConsumerRequestParam {
}
