package com.selrivik.produce.produce.entity.dto;

import lombok.Data;

/**
 * Sales summed over the rows of ProdSalesMapper.countMonth.
 */
@Data
public class ProdSalesDto {
    private Integer quantity;
    private Double money;
}
