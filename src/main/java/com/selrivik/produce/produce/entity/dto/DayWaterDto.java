/*
 * Four boxed Double figures named by period; any that are left unset stay null.
 */
package com.selrivik.produce.produce.entity.dto;

import lombok.Data;

@Data
public class DayWaterDto {
    private Double lastMonth;
    private Double lastTwoMonth;
    private Double lastWeek;
    private Double lastTwoWeek;
}
