package com.selrivik.produce.produce.entity.dto;

import java.util.Date;

import lombok.Data;

/**
 * Home-page sales summary of a farm: the figures of its newest prod_sales row.
 */
@Data
public class ClientHomeDto {
    private Date addDate;
    private Integer todayQuantity;
    private Double todayMoney;
    private Integer monthQuantity;
    private Double monthMoney;
}
