// Stand-in for the service framework's @ServiceImpl marker (outside SDK; its annotation processor is not had,
// the project's service.locator.ServiceRegistry names the implementations itself).
package com.ss.android.ugc.aweme.framework.services.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceImpl {
}
