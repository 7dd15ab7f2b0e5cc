/*
 * A list of DhcpStaticLease; adds no members to ArrayList.
 */
package com.lanretro.rover.cloud.model;

import java.util.ArrayList;
import java.util.List;

public class DhcpStaticLeases extends ArrayList<DhcpStaticLease> {
}
