/*
 * Turns a failed Retrofit response's error body into an APIError, using a body converter requested
 * from ApiClient.getRetrofit.
 */
package com.dalletec.helper.rest;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

        public static APIError parseError(Response<?> response) {

            Converter<ResponseBody, APIError> converter =
                    ApiClient.getRetrofit()
                            .responseBodyConverter(APIError.class, new Annotation[0]);

            APIError error;

            try {

                error = converter.convert(response.errorBody());

            } catch (IOException e) {

                // An IOException while reading the body yields an empty APIError instead of
                // propagating.
                return new APIError();

            }

            return error;

        }

}
