/*
 * Abstract hooks that map a consumer request and a config, each to a value of the same type.
 */
package bridge2;

import consumer.ConsumerRequestParam;
import config.ConfigParams;

 public abstract class ConfigMapper {

  public abstract ConsumerRequestParam mapRequest(ConsumerRequestParam config);

  public abstract ConfigParams mapConfig(ConfigParams config);
}
