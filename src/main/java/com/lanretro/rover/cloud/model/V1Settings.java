/*
 * Empty model: Gson ignores every key when reading it and writes it as {}.
 */
package com.lanretro.rover.cloud.model;

public class V1Settings {
}
