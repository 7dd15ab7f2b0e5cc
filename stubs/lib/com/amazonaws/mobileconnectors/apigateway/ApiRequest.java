// Stands in for com.amazonaws.mobileconnectors.apigateway.ApiRequest (aws-android-sdk-apigateway-core,
// not served). The app's API interface only names the type in its generic execute(ApiRequest), which
// nothing calls, so the type carries no members.
package com.amazonaws.mobileconnectors.apigateway;

public class ApiRequest {
}
