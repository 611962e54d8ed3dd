// Stand-in for the outside annotation FlagSet: lists the flag values a class uses; not the real
// library.
package com.byazt.qu;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FlagSet {
    int[] values();
}
