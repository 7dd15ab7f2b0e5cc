package com.lanretro.rover.cloud.model;

/**
 * This class has no fields, so Gson ignores any keys in the body.
 */
public class OptionsResponse {
    // Empty response expected from options api
}
