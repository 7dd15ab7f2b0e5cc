// Stands in for com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
// (aws-android-sdk-apigateway-core, not served): builds a java.lang.reflect.Proxy of an annotated API
// interface whose calls ApiClientHandler turns into signed HTTP requests.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.http.UrlHttpClient;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

import java.lang.reflect.Proxy;

public class ApiClientFactory {
    private String endpoint;
    private AWSCredentialsProvider provider;
    private ClientConfiguration clientConfiguration;

    /** Overrides the endpoint of the interface's @Service annotation. */
    public ApiClientFactory endpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    /** Requests are signed with these credentials; without a provider they go unsigned. */
    public ApiClientFactory credentialsProvider(AWSCredentialsProvider provider) {
        this.provider = provider;
        return this;
    }

    public ApiClientFactory clientConfiguration(ClientConfiguration clientConfiguration) {
        this.clientConfiguration = clientConfiguration;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T build(Class<T> apiClass) {
        Service service = apiClass.getAnnotation(Service.class);
        String url = endpoint != null ? endpoint : (service != null ? service.endpoint() : null);
        if (url == null) {
            throw new IllegalArgumentException("No endpoint for " + apiClass.getName());
        }
        ClientConfiguration config = clientConfiguration != null ? clientConfiguration : new ClientConfiguration();
        ApiClientHandler handler = new ApiClientHandler(url, apiClass.getSimpleName(), provider,
                new UrlHttpClient(config));
        return (T) Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[] {apiClass}, handler);
    }
}
