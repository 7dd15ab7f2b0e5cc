/*
 * Wraps a cloud gateway security score, and fromCloud uses -1 as the score when no cloud object is
 * given.
 */
package com.lanretro.roverrouter.model;

import com.lanretro.rover.cloud.model.GatewaySecurityScore;

public class SecurityScore {
    private final Integer mScore;

    public static SecurityScore fromCloud(GatewaySecurityScore score) {
        if (score != null) {
            return new SecurityScore(score.getScore());
        }

        return new SecurityScore(-1);
    }

    public SecurityScore(Integer score) {
        mScore = score;
    }

    public Integer getScore() {
        return mScore;
    }
}
