package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The support-library annotation SmartRefreshLayout 2.1.0's interfaces carry; without it javac
 * warns, naming no file, wherever they are used (the forked compile reports that as a failure).
 */
@Retention(RetentionPolicy.CLASS)
public @interface RestrictTo {
    Scope[] value();

    enum Scope {
        LIBRARY, LIBRARY_GROUP, GROUP_ID, TESTS, SUBCLASSES
    }
}
