/*
 * Lists the commands the app can send to a router, each carrying a cloud GatewayCommand built once
 * per constant.
 */
package com.lanretro.roverrouter.model;

import com.lanretro.rover.cloud.model.GatewayCommand;

public enum RouterCommand {
    APPLY_LATEST_FIRMWARE,
    APPLY_PENDING_UPDATES,
    CHECK_FOR_UPDATES,
    REBOOT,
    FACTORY_RESET,
    INTERNET_SPEED_TEST,
    UPLOAD_CRASH_DUMPS,
    COMMAND_LATENCY_TEST;

    private final GatewayCommand gatewayCommand = new GatewayCommand();

    /**
     * Sets the command text to the constant's name; for example, REBOOT gives "REBOOT".
     */
    RouterCommand() {
        this.gatewayCommand.setCommand(this.name());
    }

    public GatewayCommand getGatewayCommand() {
        return gatewayCommand;
    }
}
