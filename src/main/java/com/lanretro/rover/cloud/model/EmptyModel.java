package com.lanretro.rover.cloud.model;

/**
 * Class used for API calls that don't return any data
 */
public class EmptyModel {
}
