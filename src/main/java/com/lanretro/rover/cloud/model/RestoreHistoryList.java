package com.lanretro.rover.cloud.model;

import java.util.ArrayList;

/**
 *  List of back-up records in a restore history
 */
public class RestoreHistoryList extends ArrayList<RestoreHistory> {
}
