/*
 * Named cost row; the all-args constructor takes name, slValue, syValue and gtValue in that order.
 */
package com.selrivik.produce.produce.entity.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CostDto {
    private String name;
    private String slValue;
    private String syValue;
    private String gtValue;
}
