/*
 * Carries one command string under the JSON key command; no value is checked here.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class GatewayCommand {

    @SerializedName("command")
    private String command = null;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
