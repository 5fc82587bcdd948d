package com.selrivik.produce.produce.entity.dto;

import lombok.Data;

/**
 * Big-screen plan figures of a farm for today: plan times of each plan name in prod_work_plan.
 */
@Data
public class ProdScreenDto {

    /**
     * 日常计划
     */
    private Integer daily;

    /**
     * 转舍计划
     */
    private Integer transferHouse;

    /**
     * 普免计划
     */
    private Integer ordinary;

    /**
     * 免疫计划
     */
    private Integer immune;
}
