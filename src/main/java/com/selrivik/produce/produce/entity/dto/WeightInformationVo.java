package com.selrivik.produce.produce.entity.dto;

import lombok.Data;

/**
 * One weighing day of weight_information: how many weighings and their summed weights.
 */
@Data
public class WeightInformationVo {
    private String weighingDay;
    private Integer weighingTimes;
    private Long grossWeight;
    private Long tareWeight;
    private Long netWeight;
}
