/*
 * MyBatis-Plus mapper for sales records that adds two custom reads on top of the inherited CRUD
 * methods: a monthly aggregate built from caller conditions and a per-farm client home summary.
 */
package com.selrivik.produce.produce.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.selrivik.produce.produce.entity.ProdSales;
import com.selrivik.produce.produce.entity.dto.ClientHomeDto;
import com.selrivik.produce.produce.entity.dto.ProdSalesDto;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ProdSalesMapper extends BaseMapper<ProdSales> {

    /**
     * The wrapper is bound under MyBatis-Plus's wrapper name so the mapped SQL can splice in the
     * caller's conditions, and a single row comes back.
     */
    ProdSalesDto countMonth(@Param(Constants.WRAPPER) QueryWrapper<ProdSales> queryWrapper);

    /**
     * Returns one summary object for the farm id bound as "farmId".
     */
    ClientHomeDto listClientHome(@Param("farmId") Integer farmId);
}
