/*
 * Per-room figures water, tem, hum and power, with the room's id, name and floor id; boxed fields
 * may be null.
 */
package com.selrivik.produce.produce.entity.dto;

import lombok.Data;

@Data
public class AllWaterEnvPowerApp {
    private Integer roomId;
    private String roomName;
    private Double water;
    private Double tem;
    private Double hum;
    private Double power;
    private Integer floorId;
}
