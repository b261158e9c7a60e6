package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 仅保留在源码中的标记注解，编译后不保留。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnly {

}
