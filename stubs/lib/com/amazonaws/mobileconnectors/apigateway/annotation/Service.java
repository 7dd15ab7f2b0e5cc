// Stands in for com.amazonaws.mobileconnectors.apigateway.annotation.Service
// (aws-android-sdk-apigateway-core, not served): the default endpoint of a generated API client.
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    String endpoint();
}
