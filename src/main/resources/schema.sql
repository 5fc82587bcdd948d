-- Tables read and written by the service. Applied at every start, so each one is created only
-- when it is missing. Columns that hold a day (matched against today at 00:00) are DATE.

CREATE TABLE IF NOT EXISTS prod_cost (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  project_name VARCHAR(64),
  total VARCHAR(32),
  add_date DATE
);

CREATE TABLE IF NOT EXISTS prod_cost_statistics (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  farm_name VARCHAR(64),
  base_group VARCHAR(32),
  piglet_group VARCHAR(32),
  fatten_pig VARCHAR(32),
  replace_gilt VARCHAR(32),
  common_cost VARCHAR(32),
  total VARCHAR(32),
  project_name VARCHAR(64),
  add_date DATE
);

CREATE TABLE IF NOT EXISTS prod_goods_warning (
  id INT AUTO_INCREMENT PRIMARY KEY,
  warning_time TIME,
  goods VARCHAR(64),
  quantity INT,
  safe_line INT,
  is_warning INT,
  set_time DATETIME,
  farm_id INT
);

CREATE TABLE IF NOT EXISTS prod_payable (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  name VARCHAR(64),
  money VARCHAR(32),
  `rank` INT,
  pay_type INT
);

CREATE TABLE IF NOT EXISTS prod_payable_rank (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  name VARCHAR(64),
  money VARCHAR(32),
  `rank` INT,
  add_date DATE
);

CREATE TABLE IF NOT EXISTS prod_produce (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  year INT,
  month INT,
  stock_type VARCHAR(32),
  stock_name VARCHAR(64),
  stock_quantity VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS prod_stock (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  year INT,
  month INT,
  stock_type VARCHAR(32),
  stock_name VARCHAR(64),
  stock_quantity INT
);

CREATE TABLE IF NOT EXISTS prod_sales (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  add_date DATE,
  today_quantity INT,
  today_money DOUBLE,
  month_quantity INT,
  month_money DOUBLE
);

CREATE TABLE IF NOT EXISTS prod_sales_detail (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  sell_date DATE,
  quantity INT,
  sales_amount DOUBLE
);

CREATE TABLE IF NOT EXISTS prod_sow_piglet_status (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  hybridization INT,
  delivery INT,
  weaning INT,
  add_date DATE
);

CREATE TABLE IF NOT EXISTS prod_work_plan (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  farm_name VARCHAR(64),
  plan_times INT,
  pig_quantity INT,
  plan_name VARCHAR(32),
  add_time DATE
);

CREATE TABLE IF NOT EXISTS weight_information (
  id INT AUTO_INCREMENT PRIMARY KEY,
  serial_number VARCHAR(64),
  stationid VARCHAR(64),
  stationname VARCHAR(64),
  car_number VARCHAR(32),
  vin_number VARCHAR(32),
  pound_type VARCHAR(32),
  consigner VARCHAR(64),
  consignee VARCHAR(64),
  variety VARCHAR(64),
  specification VARCHAR(64),
  gross_weight INT,
  tare_weight INT,
  net_weight INT,
  deduction_weight INT,
  actual_weight INT,
  price INT,
  money INT,
  coefficient INT,
  capacity INT,
  weighing_charges INT,
  gross_weighman VARCHAR(32),
  tare_weighman VARCHAR(32),
  gross_pound_number VARCHAR(32),
  tare_pound_number VARCHAR(32),
  gross_weight_time VARCHAR(32),
  tare_weight_time VARCHAR(32),
  first_weighing_time VARCHAR(32),
  second_weighing_time VARCHAR(32),
  weighing_time DATETIME,
  update_user VARCHAR(32),
  update_time VARCHAR(32),
  remarks VARCHAR(255),
  times_of_prints INT,
  is_upload BOOLEAN,
  is_upload2 BOOLEAN,
  is_upload3 BOOLEAN,
  is_upload_cloud BOOLEAN,
  data_status VARCHAR(16),
  memo1 VARCHAR(255),
  memo2 VARCHAR(255),
  memo3 VARCHAR(255),
  memo4 VARCHAR(255),
  memo5 VARCHAR(255),
  memo6 VARCHAR(255),
  memo7 VARCHAR(255),
  memo8 VARCHAR(255),
  memo9 VARCHAR(255),
  memo10 VARCHAR(255),
  memo11 VARCHAR(255),
  memo12 VARCHAR(255),
  memo13 VARCHAR(255),
  memo14 VARCHAR(255),
  memo15 VARCHAR(255),
  memo16 VARCHAR(255),
  memo17 VARCHAR(255),
  memo18 VARCHAR(255),
  memo19 VARCHAR(255),
  memo20 VARCHAR(255),
  memo21 VARCHAR(255),
  weighing_type VARCHAR(32),
  uploadKdState INT,
  uploadKdState2 INT,
  uploadKdState3 INT,
  upload_time VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS prod_important_indicator (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  year INT,
  month INT,
  stock_type VARCHAR(32),
  stock_quantity VARCHAR(32),
  rise_fall INT,
  range1 VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS prod_indicator_dynamic (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  year INT,
  month INT,
  stock_type VARCHAR(32),
  stock_name VARCHAR(64),
  stock_quantity INT
);

CREATE TABLE IF NOT EXISTS prod_day_weight (
  id INT AUTO_INCREMENT PRIMARY KEY,
  add_time DATETIME,
  farm_id INT,
  gross_weight DOUBLE,
  net_weight DOUBLE,
  tare_weight DOUBLE
);

CREATE TABLE IF NOT EXISTS prod_batch_weight (
  id INT AUTO_INCREMENT PRIMARY KEY,
  batch_code VARCHAR(32),
  batch_sort INT,
  gross_weight DOUBLE,
  tare_weight DOUBLE,
  net_weight DOUBLE,
  trade_id INT,
  farm_id INT,
  add_time DATETIME
);

CREATE TABLE IF NOT EXISTS prod_weight (
  id INT AUTO_INCREMENT PRIMARY KEY,
  add_time DATETIME,
  gross_weight DOUBLE,
  tare_weight DOUBLE,
  net_weight DOUBLE,
  farm_id INT,
  batch_id INT
);

CREATE TABLE IF NOT EXISTS prod_weight_day (
  id INT AUTO_INCREMENT PRIMARY KEY,
  add_date DATE,
  pound_type VARCHAR(32),
  gross_weight DOUBLE,
  tare_weight DOUBLE,
  net_weight DOUBLE
);

CREATE TABLE IF NOT EXISTS prod_weight_details (
  id INT AUTO_INCREMENT PRIMARY KEY,
  serial_number VARCHAR(64),
  car_number VARCHAR(32),
  pound_type VARCHAR(32),
  consigner VARCHAR(64),
  consignee VARCHAR(64),
  variety VARCHAR(64),
  specification VARCHAR(64),
  gross_weight DECIMAL(14,2),
  tare_weight DECIMAL(14,2),
  net_weight DECIMAL(14,2),
  deduction_weight DECIMAL(14,2),
  actual_weight DECIMAL(14,2),
  price DECIMAL(14,2),
  money DECIMAL(14,2),
  weighing_time DATE,
  weighing_type VARCHAR(32),
  add_date DATETIME,
  unit1 VARCHAR(16)
);

CREATE TABLE IF NOT EXISTS base_warning_info (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  level INT,
  msg VARCHAR(255),
  level_name VARCHAR(32),
  warning_name VARCHAR(64),
  warning_time DATETIME,
  upload_time DATETIME,
  alarm_type INT
);

CREATE TABLE IF NOT EXISTS farm_device (
  id INT AUTO_INCREMENT PRIMARY KEY,
  device_name VARCHAR(64),
  device_code VARCHAR(32),
  device_type VARCHAR(64),
  factory VARCHAR(64),
  worker VARCHAR(32),
  main_params VARCHAR(255),
  state INT,
  record VARCHAR(255),
  last_time DATETIME,
  up_time DATETIME,
  down_time DATETIME,
  lockin_state INT,
  farm_id INT,
  data_id INT
);

CREATE TABLE IF NOT EXISTS prod_warning_msg (
  id INT AUTO_INCREMENT PRIMARY KEY,
  tip_time VARCHAR(32),
  farm_name VARCHAR(64),
  warning_content VARCHAR(255),
  farm_id INT,
  add_time DATE,
  handle_state INT,
  handle_time DATETIME
);

CREATE TABLE IF NOT EXISTS sys_threshold (
  farm_id INT PRIMARY KEY,
  max_tem VARCHAR(16),
  min_tem VARCHAR(16),
  max_hum VARCHAR(16),
  min_hum VARCHAR(16),
  total_flow VARCHAR(16),
  COD VARCHAR(16),
  ammonia VARCHAR(16),
  nitrogen VARCHAR(16),
  phosphorus VARCHAR(16),
  ph VARCHAR(16),
  flow VARCHAR(16),
  weather_max_tem VARCHAR(16),
  weather_min_tem VARCHAR(16),
  bencon_value VARCHAR(16),
  bencon_time VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS sys_warning_phone (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  level INT,
  name VARCHAR(32),
  phone VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS sys_warning_set (
  id INT AUTO_INCREMENT PRIMARY KEY,
  farm_id INT,
  major VARCHAR(64),
  content VARCHAR(255),
  first_level BOOLEAN,
  second_level BOOLEAN,
  thirdly_level BOOLEAN
);

CREATE TABLE IF NOT EXISTS sys_warning_set_base (
  base_id INT AUTO_INCREMENT PRIMARY KEY,
  major VARCHAR(64),
  content VARCHAR(255),
  first_level BOOLEAN,
  second_level BOOLEAN,
  thirdly_level BOOLEAN
);
