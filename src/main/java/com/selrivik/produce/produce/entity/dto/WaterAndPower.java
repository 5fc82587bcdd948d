/*
 * Carries water and power usage totals as nullable doubles.
 */
package com.selrivik.produce.produce.entity.dto;

import lombok.Data;

@Data
public class WaterAndPower {

    /**
     * 水用量
     */
    private Double water;

    /**
     * 电用量
     */
    private Double power;
}
