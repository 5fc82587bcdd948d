/*
 * Min and max hum and tem bounds plus dayWater and monthWater, all held as strings.
 */
package com.selrivik.produce.produce.entity.dto;

import lombok.Data;

@Data
public class ScreenDto {
    private String minHum;
    private String maxHum;
    private String minTem;
    private String maxTem;
    private String dayWater;
    private String monthWater;
}
