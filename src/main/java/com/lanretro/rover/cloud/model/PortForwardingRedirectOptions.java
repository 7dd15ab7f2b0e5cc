package com.lanretro.rover.cloud.model;

import java.util.ArrayList;

/**
 * Port Forwarding configuration options
 */
public class PortForwardingRedirectOptions extends ArrayList<PortForwardingRedirectOption> {
}
