// Stands in for com.amazonaws.mobileconnectors.apigateway.annotation.Operation
// (aws-android-sdk-apigateway-core, not served): HTTP method and path template of one API call.
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Operation {
    String method();

    String path();
}
