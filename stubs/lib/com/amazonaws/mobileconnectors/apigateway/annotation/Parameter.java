// Stands in for com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
// (aws-android-sdk-apigateway-core, not served): where an argument goes ("path", "query" or "header").
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Parameter {
    String name();

    String location();
}
