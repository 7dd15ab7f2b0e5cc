/*
 * Typed ArrayList of Gateway entries, so a bare JSON array can be read into it directly.
 */
package com.lanretro.rover.cloud.model;

import java.util.ArrayList;
import java.util.List;

public class UserGatewayIds extends ArrayList<Gateway> {
}
